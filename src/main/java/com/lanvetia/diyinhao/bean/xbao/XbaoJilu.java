package com.lanvetia.diyinhao.bean.xbao;

public class XbaoJilu {
}
