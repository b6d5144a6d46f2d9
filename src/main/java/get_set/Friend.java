package get_set;

/**
 * One friend as four public text fields, filled directly by FriendDB.
 */
public class Friend {
    public String id, name, email, avata;
}
