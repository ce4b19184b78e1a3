/*
 * Stores a mail user name and password; renamedUser and syncMessage are transient, so they live
 * only on the object in memory and are never written to the table.
 */
package com.quaneria.bs.objects;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Transient;

/**
 * A user with a mail account on the James server.
 */
@Entity
public class JamesUser
{
  @Id
  @GeneratedValue
  private Long id;
  private String mailUser;
  private String password;
  @Transient
  private String renamedUser;
  @Transient
  private String syncMessage;

  public String getMailUser()
  {
    return mailUser;
  }

  public void setMailUser(final String mailUser)
  {
    // Changing an existing name keeps the old one, so alice then bob leaves renamedUser alice; the
    // first set or an equal name leaves it unchanged.
    if (this.mailUser != null && !this.mailUser.equals(mailUser))
      renamedUser = this.mailUser;
    this.mailUser = mailUser;
  }

  public String getPassword()
  {
    return password;
  }

  public void setPassword(final String password)
  {
    this.password = password;
  }

  public String getRenamedUser()
  {
    return renamedUser;
  }

  public String getSyncMessage()
  {
    return syncMessage;
  }

  public void setSyncMessage(final String syncMessage)
  {
    this.syncMessage = syncMessage;
  }
}
