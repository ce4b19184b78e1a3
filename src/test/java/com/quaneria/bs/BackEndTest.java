/*
 * Tests against the HostExample factory and a RemoteManager started once on a free port, whose
 * number goes in the system property port. One test writes a JamesUser through insert, password
 * change, rename and delete, checking the remote accounts after each commit, then points port at a
 * dead socket and checks that the failure lands in the sync message. The other stores PostingBatch
 * rows and checks which fax references yield a file item.
 */
package com.quaneria.bs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.quaneria.bs.example.HostExample;
import com.quaneria.bs.objects.JamesUser;
import com.quaneria.bs.server.i18n.Messages;
import com.quaneria.bs.server.services.FaxFileAttachmentResolver;
import com.quaneria.relax.crmbase.common.FaxFileAttachment;
import com.quaneria.relax.crmbase.nposting.PostingBatch;
import com.quaneria.relax.crmbase.objects.MimeAttachment;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import jamesstub.RemoteManager;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BackEndTest
{
  private static final SessionFactory FACTORY = HostExample.sessionFactory();

  @BeforeAll
  static void start() throws IOException
  {
    // Port 0 lets the system pick a free port; because the socket is already bound, connections
    // made before accept runs are queued rather than refused.
    ServerSocket server = new ServerSocket(0);
    System.setProperty("port", String.valueOf(server.getLocalPort()));
    // serve never returns, so it runs on the common pool and the tests go on.
    CompletableFuture.runAsync(() -> RemoteManager.serve(server, "root", "root"));
  }

  @Test
  void mailAccountFollowsEachWriteAndAFailedSyncIsRecorded() throws IOException
  {
    JamesUser user = new JamesUser();
    user.setMailUser("alice");
    user.setPassword("one");
    inTransaction(s -> s.save(user));
    // ACCOUNTS is static, so these exact maps assume no other test left an account in it.
    assertEquals(Map.of("alice", "one"), RemoteManager.ACCOUNTS);
    user.setPassword("two");
    inTransaction(s -> s.update(user));
    assertEquals(Map.of("alice", "two"), RemoteManager.ACCOUNTS);
    user.setMailUser("bob");
    inTransaction(s -> s.update(user));
    // A rename shows as the old account gone and the new name carrying the current password.
    assertEquals(Map.of("bob", "two"), RemoteManager.ACCOUNTS);
    inTransaction(s -> s.delete(user));
    assertEquals(Map.of(), RemoteManager.ACCOUNTS);

    String port = System.getProperty("port");
    // Binding and then closing a socket yields a port that nothing listens on.
    try (ServerSocket closed = new ServerSocket(0))
    {
      System.setProperty("port", String.valueOf(closed.getLocalPort()));
    }
    JamesUser unsynced = new JamesUser();
    unsynced.setMailUser("carol");
    inTransaction(s -> s.save(unsynced));
    assertEquals(Messages.get().JamesUserSaveListener_0 + "Connection refused", unsynced.getSyncMessage());
    // Restores the live port so the delete below reaches the server.
    System.setProperty("port", port);
    // fails unless the insert committed; the failed deluser leaves the delete standing
    inTransaction(s -> s.delete(unsynced));
  }

  @Test
  void makeFileItemGivesTheStoredFileOfTheBatchsFirstFile() throws IOException
  {
    // Only the first file exists on disk, and its bare name serves as the stored reference.
    File first = File.createTempFile("fax", ".pdf");
    first.deleteOnExit();
    FaxFileAttachment twoFiles = fax(first.getName(), "second.pdf");
    var resolver = new FaxFileAttachmentResolver();
    try (Session session = FACTORY.openSession())
    {
      assertEquals(first, resolver.makeFileItem(null, session, twoFiles).getFile());
      // An id no batch has, a batch without files, and a batch whose first file is missing all
      // give null, even when a later file exists.
      assertNull(resolver.makeFileItem(null, session, new FaxFileAttachment("fax.pdf", -1L)));
      assertNull(resolver.makeFileItem(null, session, fax()));
      assertNull(resolver.makeFileItem(null, session, fax("missing.pdf", first.getName())));
    }
  }

  private static FaxFileAttachment fax(final String... files)
  {
    PostingBatch batch = new PostingBatch();
    for (String file : files)
      batch.getFiles().add(new MimeAttachment(file));
    inTransaction(s -> s.save(batch));
    // The id is read back after the transaction, since the Consumer discards what save returns.
    return new FaxFileAttachment("fax.pdf", (Long) FACTORY.getPersistenceUnitUtil().getIdentifier(batch));
  }

  /**
   * Each call uses its own session and commits; if work throws, commit is skipped and
   * try-with-resources still closes the session.
   */
  private static void inTransaction(final Consumer<Session> work)
  {
    try (Session session = FACTORY.openSession())
    {
      session.beginTransaction();
      work.accept(session);
      session.getTransaction().commit();
    }
  }
}
