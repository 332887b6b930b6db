/*
 * Pipeline step that uses its input only for a cast. It fetches the stored request through the
 * request source and chains the delegate converter onto that result on the pipeline's executor.
 */
package app.ads;

public final class RequestChainingFunction implements Converter2 {
    public final AdRequestInfo request;
    public final RequestSource mapper;
    public final Converter2 delegate;
    public final RequestPipeline source;

    public RequestChainingFunction(RequestPipeline pipeline, RequestSource requestSource, AdRequestInfo request, Converter2 converter) {
        this.source = pipeline;
        this.mapper = requestSource;
        this.request = request;
        this.delegate = converter;
    }

    @Override
    public final FutureResult apply(Object obj) {
        RequestPipeline pipeline = this.source;
        RequestSource requestSource = this.mapper;
        AdRequestInfo requestInfo = this.request;
        Converter2 converter = this.delegate;
        PipelineInput input = (PipelineInput) obj;
        // getClass throws NullPointerException early when the pipeline is null.
        pipeline.getClass();
        return FutureUtil.chain(requestSource.fetch(requestInfo), converter, pipeline.executor);
    }
}
