// Stand-in for the ad SDK's pipeline input value.
package app.ads;

public final class PipelineInput {
}
