// Stand-in for zhihu Matisse (not served): the Glide thumbnail loader named by the caller.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
