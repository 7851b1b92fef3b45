/*
 * Holds a single agreement version number, with a readable toString for logging.
 */
package com.mirovik.sdaccountkey.model;

public class AgreementVersion {

    public int version;

    @Override
    public String toString() {
        return "AgreementVersion{" +
                "version=" + version +
                '}';
    }
}
