package com.zaldera.misc;

public class Foo {
    public String hi(String name) {
        // A null name yields "Hello null!" through string concatenation.
        return "Hello " + name + "!";
    }
}
