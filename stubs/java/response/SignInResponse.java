// Stand-in for Google Play services' sign-in response, delivered to a sign-in client.
package response;

public final class SignInResponse {
}
