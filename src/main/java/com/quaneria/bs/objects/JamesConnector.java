/*
 * Drives a line-based remote-manager session over one socket. connect skips lines up to the login
 * prompt, then sends the login and the password and checks each reply by its prefix. After that,
 * saveUser and deleteUser each send one command and test its single reply line, and disconnect
 * sends quit. The reader and writer are transient, so a deserialized instance must connect again
 * before use.
 */
package com.quaneria.bs.objects;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Serializable;
import java.net.Socket;
import java.util.Properties;

/**
 * Keeps mail accounts through James' remote manager; an unexpected answer throws an IOException carrying it.
 */
public class JamesConnector
  implements Serializable
{
  private final Properties settings = new Properties();
  private transient BufferedReader in;
  private transient PrintStream out;

  /** Reads JamesConnector.properties; system properties override it. */
  public JamesConnector() throws IOException
  {
    try (InputStream stream = JamesConnector.class.getResourceAsStream("JamesConnector.properties"))
    {
      settings.load(stream);
    }
  }

  private String setting(final String name)
  {
    // The system property wins. A key set in neither place yields null, which makes parseInt in
    // connect throw when the port is unset.
    return System.getProperty(name, settings.getProperty(name));
  }

  public boolean isUserManagement()
  {
    return Boolean.parseBoolean(setting("userManagement"));
  }

  /** Connects and logs in. */
  public void connect() throws IOException
  {
    Socket socket = new Socket(setting("host"), Integer.parseInt(setting("port")));
    in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
    // Autoflush flushes each print that contains a newline, so a command reaches the server before
    // read blocks waiting for its reply.
    out = new PrintStream(socket.getOutputStream(), true);
    // Skips banner lines; if the stream ends first, read throws instead of the loop spinning
    // forever.
    while (!read().endsWith("Login id:"))
    {
    }
    expect(send(setting("login")), "Password:");
    expect(send(setting("password")), "Welcome " + setting("login"));
  }

  public void saveUser(final JamesUser user) throws IOException
  {
    String name = user.getMailUser();
    String answer = send("adduser " + name + " " + user.getPassword());
    // An exact match on the already-exists reply turns the add into a password reset, so saving an
    // existing user updates it.
    if (answer.equals("User " + name + " already exists"))
      expect(send("setpassword " + name + " " + user.getPassword()), "Password for " + name + " reset");
    else
      expect(answer, "User " + name + " added");
  }

  public void deleteUser(final String name) throws IOException
  {
    expect(send("deluser " + name), "User " + name + " deleted");
  }

  public void disconnect() throws IOException
  {
    out.print("quit\r\n");
    out.close();
  }

  private String send(final String line) throws IOException
  {
    out.print(line + "\r\n");
    return read();
  }

  private String read() throws IOException
  {
    String line = in.readLine();
    if (line == null)
      throw new IOException("Connection closed");
    return line;
  }

  private static void expect(final String answer, final String expected) throws IOException
  {
    if (!answer.startsWith(expected))
      throw new IOException(answer);
  }

  static class Helper
  {
  }
}
