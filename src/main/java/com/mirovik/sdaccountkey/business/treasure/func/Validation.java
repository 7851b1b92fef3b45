/*
 * Holds a single flag, set on construction and readable or writable through the public field or
 * its getter and setter.
 */
package com.mirovik.sdaccountkey.business.treasure.func;

public class Validation {

    public boolean gguanjiaValidation;

    public Validation(boolean gguanjiaValidation) {
        this.gguanjiaValidation = gguanjiaValidation;
    }

    public boolean isGguanjiaValidation() {
        return gguanjiaValidation;
    }

    public void setGguanjiaValidation(boolean gguanjiaValidation) {
        this.gguanjiaValidation = gguanjiaValidation;
    }
}
