/*
 * Declares an empty public class with no fields or methods.
 */
package com.quaneria.bs.server.services;

public class ServiceSupport
{
}
