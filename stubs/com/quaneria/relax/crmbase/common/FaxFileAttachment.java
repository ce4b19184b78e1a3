// Stand-in: the host framework's fax, referring to a PostingBatch.
package com.quaneria.relax.crmbase.common;

public class FaxFileAttachment extends FileAttachmentInfo
{
  private final Long reference;

  public FaxFileAttachment(final String fileName, final Long reference)
  {
    this.fileName = fileName;
    this.reference = reference;
  }

  public Long getReference()
  {
    return reference;
  }
}
