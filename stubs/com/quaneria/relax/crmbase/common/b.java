// Stand-in: the host framework's attachment resolver.
package com.quaneria.relax.crmbase.common;

import com.quaneria.base.common.streams.h;
import com.quaneria.common.server.interfaces.IUserSession;
import com.quaneria.relax.crmbase.objects.MimeAttachment;

import org.hibernate.Session;

public interface b
{
  MimeAttachment makeAttachment(Session s, FileAttachmentInfo info);

  h makeFileItem(IUserSession userSession, Session s, FileAttachmentInfo info);
}
