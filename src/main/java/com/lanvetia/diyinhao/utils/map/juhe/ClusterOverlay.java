package com.lanvetia.diyinhao.utils.map.juhe;

//点聚合图层
public class ClusterOverlay {
}
