// Stand-in: the host framework's stored file, named by its reference.
package com.quaneria.relax.crmbase.objects;

import javax.persistence.Embeddable;

@Embeddable
public class MimeAttachment
{
  private String reference;

  protected MimeAttachment()
  {
  }

  public MimeAttachment(final String reference)
  {
    this.reference = reference;
  }

  public String getReference()
  {
    return reference;
  }
}
