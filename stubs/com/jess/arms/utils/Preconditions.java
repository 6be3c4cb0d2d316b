// Stand-in for MVPArms' Preconditions (library not served): argument checks.
package com.jess.arms.utils;

public final class Preconditions {
    private Preconditions() {
    }

    /** Returns {@code reference}, or throws a NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
