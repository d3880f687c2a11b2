package com.zaldera.misc;

public class Foo {
    public String hi(String paramName) {
        // A null paramName yields "Hello null!" through string concatenation.
        return "Hello " + paramName + "!";
    }
}
