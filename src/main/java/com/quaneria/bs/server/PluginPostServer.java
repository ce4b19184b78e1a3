/*
 * Declares an empty public class with no fields, methods or supertypes.
 */
package com.quaneria.bs.server;

public class PluginPostServer
{
}
