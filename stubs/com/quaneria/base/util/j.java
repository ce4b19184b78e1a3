// Stand-in: the host framework's failure log.
package com.quaneria.base.util;

public class j
{
  public static void c(final Throwable failure)
  {
    failure.printStackTrace();
  }
}
