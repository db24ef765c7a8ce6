/*
 * Covers /hilfe, /tptp and /h: a player asks for help, holders of fc.help are told, and /tptp
 * takes a helper to the player who asked. Steps run in order on one server, because the pending
 * request carries over from one typed line to the next.
 */
package main;

import static main.ServerConsole.assertHas;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class HelfenCommandTest
{
  @Test
  public void hilfeNoticeTptpTeleport() throws Exception
  {
    ServerConsole server = new ServerConsole();
    // Kim first moves away with /tpr, so the teleport to Sam at 0 64 0 shows up as a real move.
    String out = server.type("join Kim fc.help fc.tp", "join Sam", "Kim /tpr", "Sam /hilfe", "Kim /tptp");
    assertHas(out, "[Sam] §6Du hast Hilfe von einen Admin angefordert warte bitte bis einer kommt.",
      "[Kim] §6Sam Braucht Hilfe schreibe §a/tptp §6Teleportiert zu den Spieler der Hilfe benötigt.",
      "* Kim teleported to 0.0 64.0 0.0", "[Kim] §3Du wurdest teleportiert zum Spieler: Sam");
  }

  @Test
  public void eachBranchEndsInItsMessage() throws Exception
  {
    ServerConsole server = new ServerConsole();
    // Covers /tptp with no request, a helper asking for help, console use, a second request from
    // the same player, and Bo joining while Sam's request is pending.
    String out = server.type("join Kim fc.help", "join Sam", "Kim /tptp", "Kim /hilfe", "console /hilfe", "console /tptp",
      "Sam /hilfe", "Sam /hilfe", "join Bo fc.help");
    assertHas(out, "[Kim] §cKeiner brauchte Hilfe!", "[Kim] §4Du bist ein Admin du musst keine Hilfe anfordern",
      "[console] /hilfe", "[console] /tptp",
      "[Sam] §cDu hast bereits zu einem Admin Hilfe gerufen, bitte habe etwas geduld.",
      "[Bo] §fSam§6 hat um Hilfe gebeten während du Offline warst, wenn er wieder online ist dan Helfe ihn bitte aus.");
    // With Sam offline, /tptp fails but the request stays, so it works after Sam rejoins. It is
    // used up by then, so Al gets no notice on joining and the next /tptp finds nobody.
    out = server.type("quit Sam", "Kim /tptp", "join Sam", "Kim /tptp", "join Al fc.help", "Kim /tptp");
    assertHas(out, "[Kim] §cEntweder der Spieler ist nicht Online oder ihn wird bereits geholfen.",
      "[Kim] §3Du wurdest teleportiert zum Spieler: Sam", "[Kim] §cKeiner brauchte Hilfe!");
    assertFalse(out.contains("[Al] §f"));
  }

  @Test
  public void hShowsTptpToItsHolders() throws Exception
  {
    // Only fc.tptp holders see the /tptp line in /h.
    String out = new ServerConsole().type("join Kim fc.tptp", "join Sam", "Kim /h", "Sam /h");
    assertHas(out, "[Kim] §a---------- [ §fHilfe-Funktion§a ] ----------",
      "[Kim] §a/tptp §f- Teleportiert zu den Spieler der Hilfe benötigt.", "[Sam] §a/help §f- Sended eine Hilfe Nachricht zu den Admins.");
    assertFalse(out.contains("[Sam] §a/tptp"));
  }
}
