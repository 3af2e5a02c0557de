package org.ksoap2.serialization;

/**
 * Stand-in for ksoap2-android's SoapPrimitive: an element of the reply that held text.
 */
public class SoapPrimitive {

    String namespace;
    String name;
    String value;

    public SoapPrimitive(String namespace, String name, String value) {
        this.namespace = namespace;
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
