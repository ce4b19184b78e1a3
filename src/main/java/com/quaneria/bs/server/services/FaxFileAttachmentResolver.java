/*
 * Maps fax attachment info to a stored file. makeAttachment casts what p.c returns for the info's
 * reference to a PostingBatch and returns the first of its files. makeFileItem wraps the File
 * returned for that attachment's reference in a DirectFileItem, or returns null. Failures inside
 * makeAttachment, including an info of another type, end as null.
 */
package com.quaneria.bs.server.services;

import com.quaneria.base.common.streams.DirectFileItem;
import com.quaneria.base.common.streams.h;
import com.quaneria.bs.server.i18n.Messages;
import com.quaneria.common.data.hibernate.p;
import com.quaneria.common.server.interfaces.IUserSession;
import com.quaneria.relax.crmbase.common.FaxFileAttachment;
import com.quaneria.relax.crmbase.common.FileAttachmentInfo;
import com.quaneria.relax.crmbase.nposting.PostingBatch;
import com.quaneria.relax.crmbase.objects.MimeAttachment;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.eclipse.osgi.util.NLS;
import org.hibernate.Session;
import org.slf4j.LoggerFactory;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;
import proguard.annotation.KeepImplementations;

@Keep
@KeepImplementations
@KeepClassMembers
public class FaxFileAttachmentResolver implements com.quaneria.relax.crmbase.common.b {

	@Override
	public MimeAttachment makeAttachment(Session s, FileAttachmentInfo info) {
		try {

			if (!(info instanceof FaxFileAttachment))
				return null;

			FaxFileAttachment relation = (FaxFileAttachment) info;

			PostingBatch batch = (PostingBatch) p.c(s, PostingBatch.class, relation.getReference());

			// A missing batch is thrown rather than returned, so the catch logs it with the file
			// name before returning null.
			if (batch == null)
				throw new IOException(NLS.bind(Messages.get().FaxFileAttachmentResolver_0, info.getFileName()));

			List<MimeAttachment> attachments = batch.getFiles();

			// A null or empty file list returns null quietly, without the log entry that a missing
			// batch gets.
			if ((attachments == null) || (attachments.size() <= 0))
				return null;

			return attachments.get(0);
		} catch (Throwable e) {
			LoggerFactory.getLogger(FaxFileAttachmentResolver.class).error("makeAttachment: ", e);
			return null;
		}
	}

	@Override
	public h makeFileItem(final IUserSession userSession, final Session s,
			final FileAttachmentInfo info) {

		MimeAttachment attachment = makeAttachment(s, info);

		if (attachment != null) {

			File streamFile = com.quaneria.relax.crm.server.common.a.a(attachment.getReference());

			if (streamFile != null)
				return new DirectFileItem(streamFile, false);
		}

		return null;
	}

}
