// Stand-in for the vendor UI module's app constants (not served): keeps that the user cancelled creating the first family.
package com.syteno.stencil.app;

public final class Constant {
    private static boolean firstFamilyCreationCancelled;

    private Constant() {
    }

    public static void onFirstFamilyCreationCancelled() {
        firstFamilyCreationCancelled = true;
    }
}
