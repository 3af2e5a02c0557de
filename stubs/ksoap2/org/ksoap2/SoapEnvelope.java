package org.ksoap2;

/**
 * Stand-in for ksoap2-android's SoapEnvelope (the library is not served by the registries this
 * project builds from): the SOAP 1.1 envelope's body going out and coming back, written from the
 * app's calls only.
 */
public class SoapEnvelope {

    public static final int VER11 = 110;

    /** The request body: the SoapObject that HttpTransportSE writes into the envelope. */
    public Object bodyOut;

    /** The reply body's first element, as HttpTransportSE read it. */
    public Object bodyIn;

    public int version;

    public SoapEnvelope(int version) {
        this.version = version;
    }
}
