package com.lanvetia.diyinhao.bean.live;

public class Manager {
}
