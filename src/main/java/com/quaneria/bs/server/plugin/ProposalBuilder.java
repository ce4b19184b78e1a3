/*
 * Declares an empty public class with no fields, methods or supertypes.
 */
package com.quaneria.bs.server.plugin;

public class ProposalBuilder
{
}
