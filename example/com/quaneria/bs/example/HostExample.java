/*
 * Persists a mail user (name and password from the first two arguments) and a PostingBatch whose
 * files are the remaining arguments, all in one transaction against an in-memory H2 database. It
 * then wraps the batch id in a FaxFileAttachment and asks a FaxFileAttachmentResolver for its
 * attachment and file item, printing each result or null.
 */
package com.quaneria.bs.example;

import com.quaneria.bs.objects.JamesUser;
import com.quaneria.bs.server.services.FaxFileAttachmentResolver;
import com.quaneria.relax.crmbase.common.FaxFileAttachment;
import com.quaneria.relax.crmbase.nposting.PostingBatch;
import com.quaneria.relax.crmbase.objects.MimeAttachment;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/** Does the host's part. Arguments: mail account, password, file-store names. */
public class HostExample
{
  /**
   * With hbm2ddl.auto set to create, the tables of both annotated entities are built together with
   * the factory; BackEndTest reuses this method.
   */
  public static SessionFactory sessionFactory()
  {
    return new Configuration().addAnnotatedClass(JamesUser.class).addAnnotatedClass(PostingBatch.class)
      .setProperty("hibernate.connection.url", "jdbc:h2:mem:example").setProperty("hibernate.hbm2ddl.auto", "create")
      .buildSessionFactory();
  }

  public static void main(final String[] args)
  {
    try (SessionFactory factory = sessionFactory(); Session session = factory.openSession())
    {
      session.beginTransaction();
      JamesUser user = new JamesUser();
      // With fewer than two arguments an ArrayIndexOutOfBoundsException ends the run before
      // anything commits.
      user.setMailUser(args[0]);
      user.setPassword(args[1]);
      session.save(user);
      PostingBatch batch = new PostingBatch();
      // With exactly two arguments the batch is saved with no files.
      for (int i = 2; i < args.length; i++)
        batch.getFiles().add(new MimeAttachment(args[i]));
      // save returns the generated id, which the fax keeps as its reference; the cast holds
      // because PostingBatch declares a Long id.
      FaxFileAttachment fax = new FaxFileAttachment("fax.pdf", (Long) session.save(batch));
      session.getTransaction().commit();
      // The message stays null unless something set it while the user was written, as BackEndTest
      // shows for a refused connection.
      System.out.println("syncMessage: " + user.getSyncMessage());
      var resolver = new FaxFileAttachmentResolver();
      var attachment = resolver.makeAttachment(session, fax);
      System.out.println("attachment: " + (attachment == null ? null : attachment.getReference()));
      var item = resolver.makeFileItem(null, session, fax);
      System.out.println("file item: " + (item == null ? null : item.getFile()));
    }
  }
}
