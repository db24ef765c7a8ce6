/*
 * A mutable pair record; FriendCommand changes status from REQUEST to MUTUAL in place rather than
 * replacing the record.
 */
package Friend;

/**
 * A friendship between guy1, who asked, and guy2, who was asked.
 */
public class FriendRecord
{
  public String guy1;
  public String guy2;
  public Status status;

  public FriendRecord(String guy1, String guy2, Status status)
  {
    this.guy1 = guy1;
    this.guy2 = guy2;
    this.status = status;
  }

  public enum Status
  {
    REQUEST, MUTUAL
  }
}
