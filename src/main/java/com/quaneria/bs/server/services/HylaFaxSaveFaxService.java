/*
 * Implements dispatch interface b and nests one empty inner class implementing q.
 */
package com.quaneria.bs.server.services;

import com.quaneria.common.data.hibernate.q;

public class HylaFaxSaveFaxService implements com.quaneria.common.server.dispatch.b
{

  class Handler1 implements q
  {
  }

}
