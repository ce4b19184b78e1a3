package com.quaneria.bs.server.i18n;

import java.util.ResourceBundle;

/**
 * The texts of messages.properties beside this class, a field a key.
 */
public class Messages
{
  private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("com.quaneria.bs.server.i18n.messages");
  public final String JamesUserSaveListener_0 = BUNDLE.getString("JamesUserSaveListener_0");
  public final String FaxFileAttachmentResolver_0 = BUNDLE.getString("FaxFileAttachmentResolver_0");

  public static Messages get()
  {
    return new Messages();
  }
}
