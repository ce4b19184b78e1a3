/*
 * Declares an empty public class with no fields or methods.
 */
package com.quaneria.bs.objects;

public class BsObjectsSupport
{
}
