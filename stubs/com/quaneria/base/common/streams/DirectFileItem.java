// Stand-in: the host framework's file item of a file on disk; the flag is the host's.
package com.quaneria.base.common.streams;

import java.io.File;

public class DirectFileItem implements h
{
  private final File file;

  public DirectFileItem(final File file, final boolean flag)
  {
    this.file = file;
  }

  public File getFile()
  {
    return file;
  }
}
