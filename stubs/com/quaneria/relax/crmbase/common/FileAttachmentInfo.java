// Stand-in: the host framework's attachment.
package com.quaneria.relax.crmbase.common;

public class FileAttachmentInfo
{
  protected String fileName;

  public String getFileName()
  {
    return fileName;
  }
}
