// Stand-in for Play Core's OnSuccessListener (a: onSuccess).
package z6;

public interface b_2 {
    void a(Object result);
}
