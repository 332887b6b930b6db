// Stand-in for the ad SDK's loaded ad presenter.
package app.ads;

public interface LoadedPresenter extends AdPresenter {

}
