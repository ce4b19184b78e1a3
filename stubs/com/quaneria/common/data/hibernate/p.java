// Stand-in: the host framework's entity loader.
package com.quaneria.common.data.hibernate;

import org.hibernate.Session;

public class p
{
  public static Object c(final Session session, final Class<?> type, final Long key)
  {
    return session.get(type, key);
  }
}
