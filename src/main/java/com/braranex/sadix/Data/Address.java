/*
 * Plain mutable holder of seven public String fields, with no behaviour.
 */
package com.braranex.sadix.Data;

public class Address {
  public String kelas_jalan;
  public String nama_jalan;
  public String desa;
  public String kecamatan;
  public String dist;
  public String kabupaten;
  public String provinsi;
}
