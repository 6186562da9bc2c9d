package com.lanvetia.diyinhao.bean;

public class TouSuChart {
}
