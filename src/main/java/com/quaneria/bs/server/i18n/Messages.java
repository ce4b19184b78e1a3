package com.quaneria.bs.server.i18n;

/**
 * Declares no members of its own, so instances carry no state.
 */
public class Messages
{
}
