package Friend;

import static main.ServerConsole.assertHas;
import static org.junit.Assert.assertTrue;

import main.ServerConsole;

import org.junit.Test;

public class FriendCommandTest
{
  @Test
  public void askAcceptListAndUnfriend() throws Exception
  {
    ServerConsole server = new ServerConsole();
    // The lower-case "sam" checks correctName: both the request and its message use "Sam".
    String out = server.type("join Alex", "join Sam", "Alex /friend sam", "Alex /friends", "Sam /friend Alex",
      "Sam /friends", "Alex /friends");
    assertHas(out, "[Alex] Friend request sent to Sam.", "[Alex] Requested of Alex:\n[Alex] Sam",
      "[Sam] You and Alex are friends now.", "[Sam] Friends of Sam:\n[Sam] Alex\n[Sam] Requested of Sam:\n[Sam] ",
      "[Alex] Friends of Alex:\n[Alex] Sam\n[Alex] Requested of Alex:\n[Alex] ");
    out = server.type("Alex /unfriend Sam", "Alex /friends");
    assertHas(out, "[Alex] You and Sam are no longer friends.", "[Alex] Friends of Alex:\n[Alex] \n[Alex] Requested of Alex:\n[Alex] ");
  }

  @Test
  public void casesThatChangeNothing() throws Exception
  {
    ServerConsole server = new ServerConsole();
    // This line checks a repeated request, bare /friend and /unfriend giving usage, the console
    // being refused, and Sam having nothing to undo because only Alex asked.
    String out = server.type("join Alex", "join Sam", "Alex /friend Sam", "Alex /friend Sam", "Alex /friend",
      "console /friend Sam", "console /unfriend Sam", "Sam /unfriend Alex", "Alex /unfriend");
    assertHas(out, "[Alex] You have already sent a friend request to Sam.", "[Alex] /friend <Player>",
      "[console] Only players can have friends. :(", "[Sam] You are not friends with Alex, and you have no request to them.",
      "[Alex] /unfriend <Player>");
    // Sam's /friend accepts Alex's pending request, so later /friend calls from either side report
    // that the two are friends already.
    out = server.type("Sam /friend Alex", "Alex /friend Sam", "Sam /friend Alex", "Sam /friends");
    assertHas(out, "[Alex] You and Sam are friends already.", "[Sam] You and Alex are friends already.",
      "[Sam] Friends of Sam:\n[Sam] Alex");
    // After the unfriend, Sam's new request is cancelled by Sam, so Alex's /unfriend then finds no
    // record at all.
    out = server.type("Alex /unfriend Sam", "Sam /friend Alex", "Sam /unfriend Alex", "Alex /unfriend Sam", "Sam /friends");
    assertHas(out, "[Sam] Your friend request to Alex is cancelled.",
      "[Alex] You are not friends with Sam, and you have no request to them.", "[Sam] Requested of Sam:\n[Sam] ");
    // Sam's friends list is left with an empty entry line.
    assertTrue(out.contains("[Sam] Friends of Sam:\n[Sam] "));
  }
}
