-- Source of codes.db (rebuild: rm codes.db && sqlite3 codes.db < codes.sql).
-- Indian STD codes by city, and country dialling (ISD) codes.
PRAGMA page_size = 1024;
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');
CREATE TABLE stdcodes (_id INTEGER PRIMARY KEY, city TEXT NOT NULL, stdcode TEXT NOT NULL);
INSERT INTO stdcodes (city, stdcode) VALUES ('Delhi', '011'), ('Mumbai', '022'), ('Kolkata', '033'),
  ('Chennai', '044'), ('Bengaluru', '080'), ('Hyderabad', '040'), ('Ahmedabad', '079'), ('Pune', '020'),
  ('Jaipur', '0141'), ('Lucknow', '0522');
CREATE TABLE isdcodes (_id INTEGER PRIMARY KEY, country TEXT NOT NULL, isdcode TEXT NOT NULL);
INSERT INTO isdcodes (country, isdcode) VALUES ('India', '+91'), ('United States', '+1'), ('United Kingdom', '+44'),
  ('Australia', '+61'), ('Germany', '+49'), ('France', '+33'), ('Japan', '+81'), ('Pakistan', '+92'),
  ('Nepal', '+977'), ('United Arab Emirates', '+971');
