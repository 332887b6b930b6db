// Stand-in for the ad SDK's ad presenter.
package app.ads;

public interface AdPresenter {
    void present();

    void release();
}
