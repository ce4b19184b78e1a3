// Stand-in: the host framework's file item.
package com.quaneria.base.common.streams;

import java.io.File;

public interface h
{
  File getFile();
}
