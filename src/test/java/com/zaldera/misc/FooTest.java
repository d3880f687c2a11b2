/*
 * Checks that Foo.hi greets the given name as Hello Bob!.
 */
package com.zaldera.misc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class FooTest {

    @Test
    void hiGreetsByName() {
        assertEquals("Hello Bob!", new Foo().hi("Bob"));
    }
}
