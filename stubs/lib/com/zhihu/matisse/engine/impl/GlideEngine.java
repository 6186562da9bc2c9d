// Stand-in for Matisse (com.zhihu.matisse.engine.impl.GlideEngine): the thumbnail loader the
// screens hand to Matisse. The platform chooser draws its own thumbnails, so it has no work here.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
