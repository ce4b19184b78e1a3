// Stand-in: the host framework's file store, the folder named by the system property file.store.
package com.quaneria.relax.crm.server.common;

import java.io.File;

public class a
{
  public static File a(final String reference)
  {
    File file = new File(System.getProperty("file.store", System.getProperty("java.io.tmpdir")), reference);
    return file.isFile() ? file : null;
  }
}
