// Stand-in for the Apache James remote manager, with accounts in memory.
package jamesstub;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RemoteManager
{
  public static final Map<String, String> ACCOUNTS = new ConcurrentHashMap<>();

  public static void main(final String[] args) throws IOException
  {
    serve(new ServerSocket(Integer.parseInt(args[0])), args[1], args[2]);
  }

  /** Serves one connection at a time. */
  public static void serve(final ServerSocket server, final String login, final String password)
  {
    while (true)
    {
      try (Socket socket = server.accept())
      {
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
        PrintStream out = new PrintStream(socket.getOutputStream(), true);
        out.println("Login id:");
        String user = in.readLine();
        reply(out, "Password:");
        if (!login.equals(user) || !password.equals(in.readLine()))
        {
          reply(out, "Login failed for " + user);
          continue;
        }
        reply(out, "Welcome " + user);
        for (String line = in.readLine(); line != null && !line.equals("quit"); line = in.readLine())
          reply(out, answer(line.split(" ")));
      }
      catch (IOException e)
      {
        System.out.println(e);
      }
    }
  }

  /**
   * Only adduser, setpassword and deluser are answered here; other James remote manager commands
   * such as listusers, countusers or verify get Unknown command in this stub.
   */
  private static String answer(final String[] command)
  {
    switch (command[0] + command.length)
    {
      case "adduser3":
        return "User " + command[1] + (ACCOUNTS.putIfAbsent(command[1], command[2]) == null ? " added" : " already exists");
      case "setpassword3":
        return ACCOUNTS.replace(command[1], command[2]) == null ? "No such user" : "Password for " + command[1] + " reset";
      case "deluser2":
        return "User " + command[1] + (ACCOUNTS.remove(command[1]) == null ? " not found" : " deleted");
      default:
        return "Unknown command";
    }
  }

  private static void reply(final PrintStream out, final String answer)
  {
    out.println(answer);
    System.out.println(answer);
  }
}
