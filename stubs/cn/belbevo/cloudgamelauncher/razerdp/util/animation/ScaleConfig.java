// Stand-in for the BasePopup library (repackaged in the launcher), not the real library.
package cn.belbevo.cloudgamelauncher.razerdp.util.animation;

public enum ScaleConfig { CENTER }
