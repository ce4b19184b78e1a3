/*
 * Declares an empty class that extends only Object, so it cannot be thrown.
 */
package com.quaneria.bs.objects;

public class TelnetProtocolException {
}
