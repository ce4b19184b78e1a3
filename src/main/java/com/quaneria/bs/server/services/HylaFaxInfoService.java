/*
 * Implements com.quaneria.common.server.dispatch.b but declares no members of its own.
 */
package com.quaneria.bs.server.services;

public class HylaFaxInfoService implements com.quaneria.common.server.dispatch.b {

}
