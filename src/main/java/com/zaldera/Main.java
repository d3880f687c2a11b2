/*
 * Starts the program by building the item list for the working directory.
 */
package com.zaldera;

import com.zaldera.Xtools.ItemListGenerator;

public class Main {
    public static void main(String[] args) {

        ItemListGenerator.generate();

    }
}
