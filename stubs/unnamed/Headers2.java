// Stand-in for Firebase Installations' stored installation entry (renamed internal): only the fields this code reads.
package unnamed;

public class Headers2 {
    public String token;
    // seconds since the epoch when the token was made, and how long it lasts
    public long issuedAt;
    public long expiresIn;
}
