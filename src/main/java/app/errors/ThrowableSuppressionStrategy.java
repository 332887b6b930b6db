/*
 * Records one throwable as suppressed on another through Throwable.addSuppressed.
 */
package app.errors;

import app.platform.PlatformHelpers;

public class ThrowableSuppressionStrategy extends PlatformHelpers {

  @Override
  public final void addSuppressed(
    Throwable cause,
    Throwable exception
  ) {
    cause.addSuppressed(exception);
  }
}
