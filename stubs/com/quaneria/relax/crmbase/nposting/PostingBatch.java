// Stand-in: the host framework's posting batch.
package com.quaneria.relax.crmbase.nposting;

import com.quaneria.relax.crmbase.objects.MimeAttachment;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OrderColumn;

@Entity
public class PostingBatch
{
  @Id
  @GeneratedValue
  private Long id;
  @ElementCollection
  @OrderColumn
  private List<MimeAttachment> files = new ArrayList<>();

  public List<MimeAttachment> getFiles()
  {
    return files;
  }
}
