/*
 * Implements dispatch interface b and nests two empty inner classes, Handler1 and Handler2.
 */
package com.quaneria.bs.server.services;

public class JamesServerInfoService implements com.quaneria.common.server.dispatch.b
{

  class Handler1
  {

  }

  class Handler2
  {

  }

}
