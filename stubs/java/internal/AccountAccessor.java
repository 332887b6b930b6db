// Stand-in for Google Play services' IAccountAccessor, passed with a failed sign-in connection.
package internal;

public interface AccountAccessor {
}
